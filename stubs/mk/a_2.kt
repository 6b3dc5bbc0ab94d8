// Stands in for a library interface the renderer implements; none of its members is called here.
package mk

interface a_2
