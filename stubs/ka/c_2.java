/* Stand-in for protobuf-lite's Internal.EnumLite as Firebase Messaging shades it: an enum's wire number. */
package ka;

public interface c_2 {
    int a();
}
