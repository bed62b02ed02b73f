/*
 * A short example of the library: builds one snapshot of each kind from plain values, prints
 * their derived values, finds one of them by id, and takes apart one URL with user info.
 */
package hu.galbevel.kosmos;

import hu.galbevel.kosmos.model.CcProject;
import hu.galbevel.kosmos.model.CcTest;
import hu.galbevel.kosmos.model.Identified;
import hu.galbevel.kosmos.model.JiraProject;
import hu.galbevel.kosmos.model.ModelUtils;
import hu.galbevel.kosmos.model.ScmRepositoryChange;
import hu.galbevel.kosmos.model.SvnRepository;
import hu.galbevel.kosmos.model.ZoomableImageLocator;
import hu.galbevel.kosmos.server.util.UrlUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Runs the example.
 *
 */
public final class Example {

  /**
   * Not to be instantiated.
   */
  private Example() {
  }

  /**
   * Prints the example's values.
   *
   * @param args not used.
   * @throws Exception if the example URL is malformed.
   */
  public static void main(String[] args) throws Exception {
    long now = System.currentTimeMillis();

    CcProject build = new CcProject("core", "http://ci.example.org/core/5", "5", 0,
        new Date(now - 5 * ModelUtils.MILLIS_PER_HOUR), 2, "00m 28s", 26, 2, 1, List.<CcTest>of(),
        new ZoomableImageLocator("tests-small.png", "tests-large.png"));
    System.out.println("build: " + build);
    System.out.println("  succeeded " + build.getTestsSucceded() + ", success rate " + build.getSuccessRate()
        + ", age " + build.getLastBuildAge() + " ms = " + build.getLastBuildAgeInHours() + " h");

    JiraProject issues = new JiraProject("Kosmos", "http://issues.example.org", "KOS",
        "http://issues.example.org/browse/KOS", "dashboard", "anna", 4, 2, 1, 3, 10, 0, 1, 2, 1, 0, 0,
        List.of(Map.entry("anna", 3), Map.entry("bela", 1)), null, null, null);
    System.out.println("issues: " + issues);
    System.out.println("  total " + issues.getTotalIssues() + ", assignees with open issues "
        + issues.getOpenIssueAssignees());

    List<ScmRepositoryChange> commits = Arrays.asList(
        new ScmRepositoryChange(120, new Date(now - 2 * ModelUtils.MILLIS_PER_DAY), "anna", "Fix rate", 0, 0, 1, 0),
        new ScmRepositoryChange(119, new Date(now - 9 * ModelUtils.MILLIS_PER_DAY), "bela", "Add chart", 1, 0, 2, 0));
    SvnRepository repository = new SvnRepository("http://scm.example.org/kosmos", 120,
        new Date(now - 100 * ModelUtils.MILLIS_PER_WEEK), commits, 1000, 0, 20, 60, 2, 0, 1, 2,
        null, null, null, null, null, 12, 80, 40960, null, null, null);
    System.out.println("repository: " + repository);
    System.out.println("  age " + repository.getAge() + " ms, latest touch " + repository.getLatestTouchAgeInDays()
        + " days ago, activity " + repository.getActivity() + ", newest commit " + commits.get(0).getAgeInDays()
        + " days old");

    List<Identified> items = List.of(build, issues, repository);
    System.out.println("found by id " + issues.getId() + ": " + ModelUtils.findInCollection(items, issues.getId()));
    System.out.println("found by id \"" + repository.getId() + "\": "
        + ModelUtils.findInCollection(items, String.valueOf(repository.getId())));

    String url = "http://alice:secret@scm.example.org:8080/repos/kosmos:trunk";
    System.out.println("url: " + url);
    System.out.println("  base " + UrlUtils.getBaseUrl(url));
    System.out.println("  without user info " + UrlUtils.removeUserInfoFromUrl(url));
    System.out.println("  user info " + Arrays.toString(UrlUtils.parseUserInfoFromUrl(url)));
    System.out.println("  additional item " + UrlUtils.parseAdditionalItemFromUrl(url));
  }
}
