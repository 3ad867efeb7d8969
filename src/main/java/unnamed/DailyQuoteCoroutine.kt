/*
 * Runs one of three suspending bodies chosen by kind, and reuses the constructor fields as
 * different types for each kind. Kind 0 walks tree ancestors and then View parents to decide
 * whether a press should be delayed, waits if so, then emits a press event and records it on the
 * pressable node. Kind 1 returns the quote for the current local day. It reuses the id cached in
 * shared preferences for that day, or picks and caches a new one. Kind 2 animates toward a scroll
 * amount derived from dayNumber.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.kairos.app.data.QuoteEntity
import java.util.Calendar
import kotlinx.coroutines.delay

// kind 0: delayed press emission, kind 1: daily quote lookup, kind 2: animated scroll step
class DailyQuoteCoroutine(
    val context: Any,
    val dayNumber: Long,
    val prefs: Any,
    val kind: Int
) {

    /**
     * Builds the kind 1 instance; dayNumber is fixed at 0 because only kinds 0 and 2 read it.
     */
    constructor(context: Context, prefs: QuoteDatabaseAccess) : this(context, 0L, prefs, 1)

    suspend fun invoke(receiver: Any? = null): Any? {
        when (kind) {
            0 -> {
                val pressable = context as PressableNode
                var inScrollableContainer = false
                // Throws IllegalStateException before any walking if the pressable node is
                // detached.
                check(pressable.ownNode.isAttached) { "visitAncestors called on an unattached node" }
                var current: TreeNode? = pressable.ownNode.parent
                // current scans the nodes belonging to the layout held in layout, and the two
                // advance together as the walk climbs.
                var layout: LayoutElement? = requireLayoutNode(pressable)
                // Walk the ancestors carrying the traversable kind (0x40000) until an enabled
                // scrollable container with the matching key is found.
                ancestors@ while (layout != null) {
                    // A layout whose head aggregate set lacks the bit is passed over without
                    // scanning any of its nodes.
                    if ((layout.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                        while (current != null) {
                            if ((current.kindSet and 0x40000) != 0) {
                                var candidate: TreeNode? = current
                                var stack: NodeVector? = null
                                while (candidate != null) {
                                    if (candidate is TraversableTreeNode) {
                                        if (ScrollableContainerNode.TRAVERSE_KEY == candidate.traverseKey()) {
                                            // Only an enabled scrollable container ends the
                                            // search; a disabled one leaves the flag false, and
                                            // the walk goes on.
                                            inScrollableContainer = inScrollableContainer ||
                                                (candidate as ScrollableContainerNode).enabled
                                            if (inScrollableContainer) break@ancestors
                                        }
                                    } else if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingTreeNode) {
                                        // Delegates carrying the bit are flattened. With exactly
                                        // one, the loop continues on it directly. With two or
                                        // more, the held candidate and every later matching
                                        // delegate go onto the stack. Example: delegates A
                                        // (match), B (no), C (match) give count 2, stack [A, C]
                                        // and candidate null.
                                        var delegate = candidate.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x40000) != 0) {
                                                count++
                                                if (count == 1) {
                                                    candidate = delegate
                                                } else {
                                                    // The stack is created only when a second matching
                                                    // delegate appears.
                                                    if (stack == null) stack = NodeVector(arrayOfNulls<TreeNode>(16))
                                                    if (candidate != null) {
                                                        stack.add(candidate)
                                                        candidate = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        // A count of 1 means candidate already holds the single
                                        // delegate, so it is examined next without popping.
                                        if (count == 1) continue
                                    }
                                    // Otherwise the next candidate comes from the stack through
                                    // popNode.
                                    candidate = popNode(stack)
                                }
                            }
                            current = current.parent
                        }
                    }
                    // Once a layout's nodes are exhausted, the walk moves to the parent layout and
                    // restarts from its tail node; a null parent ends the loop.
                    layout = layout.parentLayout()
                    current = layout?.nodes?.tail
                }

                // The View hierarchy is checked only when the tree walk found no enabled
                // scrollable container. Any ancestor ViewGroup returning true from
                // shouldDelayChildPressedState is enough.
                val delayPress = inScrollableContainer || run {
                    if (!pressable.ownNode.isAttached) {
                        error("Cannot get View because the Modifier node is not currently attached.")
                    }
                    var parent = (requireOwner(requireLayoutNode(pressable)) as View).parent
                    var delays = false
                    while (parent is ViewGroup) {
                        if (parent.shouldDelayChildPressedState()) {
                            delays = true
                            break
                        }
                        parent = parent.parent
                    }
                    delays
                }
                // The press is emitted only after the tap indication delay when either check asked
                // for it.
                if (delayPress) delay(PressTiming.TAP_INDICATION_DELAY)
                val press = PressEvent(dayNumber)
                (prefs as InteractionEmitter).emit(press)
                // currentPress is set only after emit returns, so it is still unset while the
                // emission suspends.
                pressable.currentPress = press
                return Unit
            }
            1 -> {
                val dao = prefs as QuoteDatabaseAccess
                // The cached day and id are kept in the private kairos_prefs file.
                val sharedPrefs = (context as Context).getSharedPreferences("kairos_prefs", Context.MODE_PRIVATE)
                val nowMillis = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.timeInMillis
                // Local midnight in epoch millis is divided by 86,400,000, so every call on the
                // same local day yields the same number; for example, 172,800,000 gives 2.
                val today = nowMillis / (1000 * 60 * 60 * 24)

                // The -1 default cannot equal a day number for dates after 1970, so when nothing
                // is stored a new quote is picked.
                if (sharedPrefs.getLong("daily_quote_day", -1) == today) {
                    val cached = dao.quoteById(sharedPrefs.getInt("daily_quote_id", -1))
                    // If the cached id no longer resolves to a quote, a new one is chosen instead
                    // of returning null.
                    if (cached != null) return cached
                }

                // The first unseen quote is tried first, then a random one. The pick counts as seen, so
                // the next day's differs. A null result stores nothing, so the next call tries again.
                val quote: QuoteEntity? = dao.quotesForDay(1).firstOrNull()
                    ?: dao.randomQuote()

                if (quote != null) {
                    // The quote is marked seen before its id is cached; apply writes the
                    // preferences asynchronously.
                    dao.markSeen(quote.id, System.currentTimeMillis())
                    sharedPrefs.edit()
                        .putInt("daily_quote_id", quote.id)
                        .putLong("daily_quote_day", today)
                        .apply()
                }

                return quote
            }
            else -> {
                val controller = context as ScrollingController
                // dayNumber is the input that the controller converts into the animation target.
                val target = controller.toScrollAmount(dayNumber)
                val step = ScrollStep(prefs as ScrollProgress, controller, receiver as ScrollReceiver, 2)
                // Returns Unit only after animateFloat has finished driving the step toward
                // target.
                animateFloat(target, null, step)
                return Unit
            }
        }
    }
}
