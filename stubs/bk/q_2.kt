// Stands in for the reflection library's deserialization error reporter.
package bk

interface q_2 {
    fun a(classDescriptor: ti.c_2?, unresolvedSuperClasses: ArrayList<*>?)

    fun b(descriptor: qi.d_2?)
}
