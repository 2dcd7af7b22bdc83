/*
 * Repository that holds the local topic and article sources, the topics service and a logger, and
 * owns a TopicsFetcher bound to itself. The static topicIds helper maps a Resource holding
 * TopicEntity objects to their ids.
 */
package app.topics.data;

import app.topics.queries.LocalTopicsDataSource;
import app.topics.queries.LocalArticlesDataSource;

import app.topics2.TopicEntity;
import app.topics2.TopicsApiRepository;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import eventlog.EventLogger;

import app.core2.Resource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Repository class that works with local and remote data sources.
 */
public final class ContentRepository {

    public final LocalTopicsDataSource topicsDataSource;
    public final LocalArticlesDataSource articlesDataSource;
    public final TopicsApiRepository topicsService;
    public final EventLogger logger;
    public final TopicsFetcher articlesLoader;

    public ContentRepository(
            TopicsApiRepository topicsService,
            LocalTopicsDataSource localTopicsDataSource,
            LocalArticlesDataSource localArticlesDataSource,
            EventLogger logger) {
        // All four checks run before any field is assigned, so a null argument throws with the
        // parameter's name and leaves no object.
        Intrinsics.checkNotNullParameter(topicsService, "topicsService");
        Intrinsics.checkNotNullParameter(localTopicsDataSource, "localTopicsDataSource");
        Intrinsics.checkNotNullParameter(localArticlesDataSource, "localArticlesDataSource");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.topicsService = topicsService;
        this.topicsDataSource = localTopicsDataSource;
        this.articlesDataSource = localArticlesDataSource;
        this.logger = logger;
        // Created last, after every field is set, so the fetcher receives a repository that is
        // already filled in.
        this.articlesLoader = new TopicsFetcher(0, this);
    }

    /**
     * Returns ids in list order, or an empty list when resource.data is null. A null resource
     * throws a NullPointerException.
     */
    public static final List topicIds(ContentRepository contentRepositoryImpl, Resource resource) {
        // Only a null check: it throws NullPointerException when the repository argument is null.
        contentRepositoryImpl.getClass();
        // If data is not a List, this cast throws ClassCastException.
        List list = (List) resource.data;
        if (list != null) {
            Iterable<TopicEntity> iterable = list;
            // For a List this is its size; a 3-topic list allocates capacity 3.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (TopicEntity topic : iterable) {
                // Keeps order and one id per topic, including duplicates.
                arrayList.add(topic.id);
            }
            return arrayList;
        }
        return CollectionsKt.emptyList();
    }
}
