/* Stand-in for protobuf-lite's Internal.EnumLite as Firebase Messaging shades it: an enum's wire number. */
package push;

public interface EnumLite {
    int getNumber();
}
