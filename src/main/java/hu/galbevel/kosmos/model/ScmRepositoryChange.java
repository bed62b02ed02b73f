/*
 * Describes a single commit: revision, date, author, message and the counts of paths added,
 * deleted, modified and replaced. It is a plain value holder with no identity string and no
 * setters. Its only derived values are its age in milliseconds and in whole days, measured from
 * the commit date to the current clock. Day conversion uses ModelUtils.MILLIS_PER_DAY.
 */
package hu.galbevel.kosmos.model;

import java.util.Date;

/**
 * ScmRepository change DTO.
 *
 */
public class ScmRepositoryChange {

  /** The revision number that created the commit. */
  private long revision;
  /** {@link Date} of the commit. */
  private Date date;
  /** Author of the commit. */
  private String author;
  /** Commit message. */
  private String message;
  /** The total number of paths added by the commit. */
  private int addedFiles;
  /** The total number of paths deleted by the commit. */
  private int deletedFiles;
  /** The total number of paths modified by the commit. */
  private int modifiedFiles;
  /** The total number of paths replaced by the commit. */
  private int replacedFiles;

  /**
   * Creates a new {@link ScmRepositoryChange} instance.
   *
   * @param revision the revision number.
   * @param date the {@link Date} the commit has been made.
   * @param author the author who created the commit.
   * @param message the commit message.
   * @param addedFiles the total number of paths added by the commit.
   * @param deletedFiles the total number of paths deleted by the commit.
   * @param modifiedFiles the total number of paths modified by the commit.
   * @param replacedFiles the total number of paths replaced by the commit.
   */
  public ScmRepositoryChange(long revision,
                             Date date,
                             String author,
                             String message,
                             int addedFiles,
                             int deletedFiles,
                             int modifiedFiles,
                             int replacedFiles) {
    // No argument is checked here; the date must be non-null for getAge and getAgeInDays to work.
    this.revision = revision;
    this.date = date;
    this.author = author;
    this.message = message;
    // The four path counts are stored as given and never summed or cross-checked by this class.
    this.addedFiles = addedFiles;
    this.deletedFiles = deletedFiles;
    this.modifiedFiles = modifiedFiles;
    this.replacedFiles = replacedFiles;
  }

  /**
   * Returns the revision number of the commit.
   *
   * @return the revision number of the commit.
   */
  public long getRevision() {
    return revision;
  }

  /**
   * Returns the {@link Date} of the commit.
   *
   * @return the {@link Date} of the commit.
   */
  public Date getDate() {
    return date;
  }

  /**
   * Returns the author of the commit.
   *
   * @return the author of the commit.
   */
  public String getAuthor() {
    return author;
  }

  /**
   * Returns the message of the commit.
   *
   * @return the message of the commit.
   */
  public String getMessage() {
    return message;
  }

  /**
   * Returns the total number of paths added by the commit.
   *
   * @return the total number of paths added by the commit.
   */
  public int getAddedFiles() {
    return addedFiles;
  }

  /**
   * Returns the total number of paths deleted by the commit.
   *
   * @return the total number of paths deleted by the commit.
   */
  public int getDeletedFiles() {
    return deletedFiles;
  }

  /**
   * Returns the total number of paths modified by the commit.
   *
   * @return the total number of paths modified by the commit.
   */
  public int getModifiedFiles() {
    return modifiedFiles;
  }

  /**
   * Returns the total number of paths replaced by the commit.
   *
   * @return the total number of paths replaced by the commit.
   */
  public int getReplacedFiles() {
    return replacedFiles;
  }

  /**
   * Returns the age of the commit in milliseconds.
   *
   * @return the age of the commit in milliseconds.
   */
  public long getAge() {
    // Computed against the clock at call time, so the value grows between calls; a commit dated in
    // the future yields a negative age.
    return (new Date().getTime() - date.getTime());
  }

  /**
   * Returns the age of the commit in days.
   *
   * @return the age of the commit in days.
   */
  public long getAgeInDays() {
    // Integer division truncates toward zero: 36 hours (129,600,000 ms) / 86,400,000 gives 1 day,
    // and a negative age of -36 hours gives -1.
    return getAge() / ModelUtils.MILLIS_PER_DAY;
  }

}
