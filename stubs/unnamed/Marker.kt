// Stands for a minified library internal (not served) that FunctionDispatcher case 13 names; only the members that case uses.
package unnamed

class Marker
