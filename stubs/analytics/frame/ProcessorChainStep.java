/*
 * Stand-in for the Flurry SDK's pipeline stage between the drop rules and the session (the SDK is
 * not served): it passes every frame on.
 */
package analytics.frame;

public final class ProcessorChainStep extends ParentedTask {
    public ProcessorChainStep(EventSession parent) {
        super(parent);
    }

    @Override
    public void handle(BaseEvent frame) {
        forward(frame);
    }
}
