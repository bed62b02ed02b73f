package hu.galbevel.kosmos.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import org.junit.Test;

public class CcProjectTest {

  private static CcProject build(int tests, int errors, int failures) {
    return new CcProject("core", "url", "5", 0, new Date(System.currentTimeMillis() - 5 * ModelUtils.MILLIS_PER_HOUR - 60000),
        2, "00m 28s", tests, errors, failures, null, new ZoomableImageLocator("lo", "hi"));
  }

  @Test
  public void derivesCountsRateAgeAndText() {
    CcProject project = build(26, 2, 1);
    assertEquals(23, project.getTestsSucceded());
    assertEquals(23d / 26, project.getSuccessRate(), 1e-9);
    assertEquals(5, project.getLastBuildAgeInHours());
    assertTrue(project.getLastBuildAge() > 5 * ModelUtils.MILLIS_PER_HOUR);
    assertTrue(project.toString().endsWith(", 26/1/2, L:[lo] H:[hi]"));
    assertEquals(0d, build(0, 0, 0).getSuccessRate(), 0d);
  }
}
