// Stands in for the support library's menu (a type only).
package k

interface o_2
