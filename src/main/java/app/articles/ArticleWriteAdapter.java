package app.articles;

import g4.a0_2;
import g4.h_2;

/**
 * Kind 0 deletes by id, and any other kind runs a full-row update keyed by id.
 */
public final class ArticleWriteAdapter extends h_2 {
    public final int $kind;

    public ArticleWriteAdapter(a0_2 roomDatabase, int kind) {
        this.$kind = kind;
        super(roomDatabase, 0);
    }

    public final void bind(k4.f_2 statement, Article entity) {
        switch (this.$kind) {
            case 0:
                // The delete statement only needs the primary key as its single parameter.
                statement.v(1, entity.id);
                return;
            default:
                statement.v(1, entity.id);
                statement.v(2, entity.title);
                statement.S(entity.timestamp, 3);
                statement.v(4, entity.source);
                String imageUrl = entity.imageUrl;
                if (imageUrl == null) {
                    statement.L(5);
                } else {
                    statement.v(5, imageUrl);
                }
                statement.S((long) entity.color, 6);
                statement.v(7, entity.articleUrl);
                int premium = 0;
                if (entity.premium) {
                    premium = 1;
                }
                statement.S((long) premium, 8);
                statement.S((long) entity.numberOfTopics, 9);
                statement.v(10, entity.topicId);
                // Parameter 11 is the WHERE id; it is the same id as parameter 1, so an update
                // never moves a row to a new key.
                statement.v(11, entity.id);
                return;
        }
    }

    @Override
    public final String n() {
        switch (this.$kind) {
            case 0:
                return "DELETE FROM `articles` WHERE `id` = ?";
            default:
                // OR ABORT makes a constraint conflict fail the statement instead of silently
                // replacing the row.
                return "UPDATE OR ABORT `articles` SET `id` = ?,`title` = ?,`timestamp` = ?,`source` = ?,`imageUrl` = ?,`color` = ?,`articleUrl` = ?,`premium` = ?,`numberOfTopics` = ?,`topicId` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void A(k4.f_2 statement, Object entity) {
        switch (this.$kind) {
            case 0:
                bind(statement, (Article) entity);
                return;
            default:
                bind(statement, (Article) entity);
                return;
        }
    }
}
