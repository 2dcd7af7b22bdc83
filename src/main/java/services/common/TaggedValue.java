/*
 * Pairs a type code with text; only type 4 builds its string from '<', the text and '>', and other
 * types use the default Object form.
 */
package services.common;

import text.TextUtils;

public final class TaggedValue {
    public final int type;
    public String text;

    public TaggedValue(int type) {
        this.type = type;
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 4: return TextUtils.appendAndClose(new StringBuilder("<"), this.text, '>');
            default: return super.toString();
        }
    }

    /**
     * This constructor always sets type 4.
     */
    public TaggedValue(String value) {
        this.type = 4;
        this.text = value;
    }
}
