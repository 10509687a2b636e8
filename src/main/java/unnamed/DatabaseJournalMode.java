/*
 * Three journal-mode choices for a database: automatic, truncate, or write-ahead logging.
 */
package unnamed;

public enum DatabaseJournalMode {
    AUTOMATIC,
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}
