// Stands in for the paging source factory wrapper: holds the factory that makes a fresh paging source.
package q7

class w0_2(@JvmField val factory: Function0<Any?>, initialKey: Any?, flags: Int)
