// Stands in for the reflection library's neighbour provider: the nodes next to a node.
package yd

interface a0_2 {
    fun d(node: Any?): Iterable<*>
}
