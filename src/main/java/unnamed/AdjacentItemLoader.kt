/*
 * Moves the pager one page back when direction is 0 and one page forward for any other value, and
 * does nothing at the first or last page.
 */
package unnamed

class AdjacentItemLoader(private val pager: Pager, private val direction: Int) {
    suspend operator fun invoke() {
        if (direction == 0) {
            if (pager.currentPage() - 1 >= 0) {
                PagerScroller.scrollTo(pager, pager.currentPage() - 1)
            }
        } else {
            if (pager.currentPage() + 1 < pager.pageCount()) {
                PagerScroller.scrollTo(pager, pager.currentPage() + 1)
            }
        }
    }
}
