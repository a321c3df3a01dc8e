// Stand-in for a library internal that VideoCallCoroutine's library cases name (Firebase sessions settings fetch); not served or not
// public, and no job of the app runs those cases: it holds what it is given or reports it is not there.
package unnamed

class gi0
