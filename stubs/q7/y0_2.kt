// Stands in for the paging PagingConfig: only the page size is used.
package q7

class y0_2(@JvmField val pageSize: Int, prefetchDistance: Int, enablePlaceholders: Boolean)
