/*
 * Declares a Map that also exposes a map property and a getOrImplicitDefault lookup typed to
 * return V.
 */
package unnamed

interface DefaultValueMap<K,V> : Map<K, V> {
    val map: Map<K, V>
    fun getOrImplicitDefault(key: K): V
}
