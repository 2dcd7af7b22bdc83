package no.pririno.newsapp.repository.database;

import androidx.room.RoomDatabase;

import app.articles.DaoProvider;

/**
 * The Database class for amedia application.
 */
public abstract class AmediaDatabase extends RoomDatabase implements DaoProvider {
}
