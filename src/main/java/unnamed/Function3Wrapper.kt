/*
 * Adapts a Kotlin three-argument lambda to RxJava's Function3 interface, forwarding apply straight
 * to it.
 */
package unnamed

import io.reactivex.functions.Function3

internal class Function3Wrapper(private val function: (t1: Any, t2: Any, t3: Any) -> Any): Function3<Any, Any, Any, Any> {

    override fun apply(t1: Any, t2: Any, t3: Any) = function(t1, t2, t3)
}
