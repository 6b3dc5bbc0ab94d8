// Stands in for the reflection library's callable descriptor (a type only).
package qi

interface d_2
