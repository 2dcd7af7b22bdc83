package analytics.frame;

public final class ProcessorChain {
    public final ErrorFrameHandler processor;

    /**
     * Builds the chain inside out: stage, step, frame processor, outer stage, then the handler
     * that is exposed.
     */
    public ProcessorChain() {
        Stage stage = new Stage();
        ProcessorChainStep processorChainStep = new ProcessorChainStep(stage);
        FrameProcessor frameProcessor = new FrameProcessor(processorChainStep);
        Stage stage2 = new Stage(frameProcessor);
        this.processor = new ErrorFrameHandler(stage2);
    }
}
