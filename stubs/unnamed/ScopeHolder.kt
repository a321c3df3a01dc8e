// Stands for a minified library internal (not served) that FunctionDispatcher case 19 names; only the members that case uses.
package unnamed

class ScopeHolder(@JvmField val channelHolder: ChannelHolder)
