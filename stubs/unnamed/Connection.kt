// Stands for a minified library internal (not served) that FunctionDispatcher case 22 names; only the members that case uses.
package unnamed

class Connection
