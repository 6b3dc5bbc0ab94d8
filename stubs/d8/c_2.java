// Stands in for the library's on-device model tasks.
package d8;

public enum c_2 {
    MTML_INTEGRITY_DETECT
}
