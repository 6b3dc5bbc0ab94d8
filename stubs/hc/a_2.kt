// Stands in for a library interface the renderer implements; none of its members is called here.
package hc

interface a_2
