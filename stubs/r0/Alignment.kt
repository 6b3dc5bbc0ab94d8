// Stands in for the UI toolkit's bias alignments: -1 start, 0 centre, 1 end.
package r0

class f_2(val horizontalBias: Float, val verticalBias: Float)

class e_2(val bias: Float)

class d_2(val bias: Float)
