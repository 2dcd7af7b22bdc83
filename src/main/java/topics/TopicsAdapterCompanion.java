package topics;

public final class TopicsAdapterCompanion {
}
