package app.articles;

import g4.RoomDatabase;

import app.topics2.Topic;

/**
 * One adapter for two statements keyed by kind: 0 deletes a topic by id, any other kind rewrites
 * all its columns.
 */
public final class TopicDeleteOrUpdateAdapter extends g4.h_2 {

    public final int kind;

    public TopicDeleteOrUpdateAdapter(RoomDatabase _database, int kind) {
        super(_database, 0);
        this.kind = kind;
    }

    @Override
    public final String n() {
        switch (kind) {
            case 0: return "DELETE FROM `topics` WHERE `id` = ?";
            // OR ABORT makes a constraint failure, such as changing the id to one already used,
            // abort the statement.
            default: return "UPDATE OR ABORT `topics` SET `id` = ?,`name` = ?,`description` = ?,`source` = ?,`isSubscribed` = ?,`isSilent` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void A(k4.f_2 statement, Object entity) {
        switch (kind) {
            case 0:
                this.bindTopic(statement, (Topic) entity);
                return;
            default:
                this.bindTopic(statement, (Topic) entity);
                return;
        }
    }

    public final void bindTopic(k4.f_2 statement, Topic entity) {
        switch (kind) {
            case 0:
                // The delete binds only the id.
                statement.v(1, entity.id);
                return;
            default:
                statement.v(1, entity.id);
                statement.v(2, entity.name);
                String description = entity.description;
                if (description == null) {
                    // A null description is bound as SQL NULL rather than as a string.
                    statement.L(3);
                } else {
                    statement.v(3, description);
                }

                statement.v(4, entity.source);
                // Booleans are bound as 1 or 0 to match how TopicQueryTask reads them back.
                statement.S(entity.isSubscribed ? 1L : 0L, 5);
                statement.S(entity.isSilent ? 1L : 0L, 6);
                // Placeholder 7 is the WHERE id and takes the same id as placeholder 1, so the row
                // keeps its key.
                statement.v(7, entity.id);
                return;
        }
    }
}
