// Stands in for the reflection library's class descriptor (a type only).
package ti

interface c_2
