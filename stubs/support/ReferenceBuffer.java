/*
 * Stand-in for a reference array holder of a merged library class (not served under this name;
 * the app's merged classes only name it). Members: only those called.
 */
package support;

import java.lang.ref.Reference;

public final class ReferenceBuffer {
    public final Reference[] references;

    public ReferenceBuffer(Reference[] references) {
        this.references = references;
    }
}
