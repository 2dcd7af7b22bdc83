/*
 * Builds a fixed chain at construction, passing each stage to the next one's constructor:
 * EventSession, ProcessorChainStep, FrameProcessor, a second EventSession, and finally the exposed
 * ErrorFrameHandler.
 */
package analytics.frame;

public final class ProcessorChain {
    public final ErrorFrameHandler processor;

    public ProcessorChain() {
        EventSession stage = new EventSession();
        ProcessorChainStep processorChainStep = new ProcessorChainStep(stage);
        FrameProcessor frameProcessor = new FrameProcessor(processorChainStep);
        EventSession stage2 = new EventSession(frameProcessor);
        this.processor = new ErrorFrameHandler(stage2);
    }
}
