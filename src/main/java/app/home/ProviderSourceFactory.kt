/*
 * Each call returns a new page loader over the same providers string. The loader passes page and
 * page size through unchanged and returns the response's items.
 */
package app.home

import app.home2.LibraryViewModel

/**
 * Makes the paging source of one provider row, which loads a page of the comma-joined
 * providers' items (pages count from 1).
 */
class ProviderSourceFactory(kind: Int, private val owner: LibraryViewModel, private val providers: String) : Function0<Any?> {
    override fun invoke(): Any? {
        val source: suspend (Int, Int) -> List<Any?> = { page, pageSize ->
            owner.api.getProviderItems(providers, page, pageSize).items
        }
        return source
    }
}
