package hu.galbevel.kosmos.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import org.junit.Test;

public class ScmRepositoryChangeTest {

  @Test
  public void derivesAge() {
    ScmRepositoryChange change = new ScmRepositoryChange(7,
        new Date(System.currentTimeMillis() - 36 * ModelUtils.MILLIS_PER_HOUR), "a", "m", 0, 0, 1, 0);
    assertTrue(change.getAge() >= 36 * ModelUtils.MILLIS_PER_HOUR);
    assertEquals(1, change.getAgeInDays());
  }
}
