package ai.syrovio.app.security.recyclerviewhelper

/** Adapters of the two block-list alerts while they are shown (null otherwise). */
object RecyclerViewInteractor {
    var firstAdapter: BlockListAdapter? = null
    var secondAdapter: BlockListAdapter? = null

    fun getFirstBlockListAdapter() = firstAdapter
    fun getSecondBlockListAdapter() = secondAdapter
}
