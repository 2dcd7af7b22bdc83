package meta;

/** The version pair the operation documents switch on. */
public final class Version {
    public final int major;
    public final int minor;

    /**
     * Plain holder; neither number is range-checked.
     */
    public Version(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }
}
