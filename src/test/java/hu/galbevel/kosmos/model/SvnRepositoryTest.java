package hu.galbevel.kosmos.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;
import org.junit.Test;

public class SvnRepositoryTest {

  private static SvnRepository repository(int commitsTotal) {
    long now = System.currentTimeMillis();
    return new SvnRepository("r", 120, new Date(now - 100 * ModelUtils.MILLIS_PER_WEEK),
        Arrays.asList(new ScmRepositoryChange(120, new Date(now - 2 * ModelUtils.MILLIS_PER_DAY - 60000), "a", "m", 0, 0, 1, 0),
            new ScmRepositoryChange(119, new Date(now - 9 * ModelUtils.MILLIS_PER_DAY), "b", "m", 1, 0, 0, 0)),
        commitsTotal, 0, 20, 60, 2, 0, 1, 2, null, null, null, null, null, 12, 80, 4096, null, null, null);
  }

  @Test
  public void derivesAgesActivityAndText() {
    SvnRepository repository = repository(1000);
    assertEquals(700, repository.getAge() / ModelUtils.MILLIS_PER_DAY);
    assertTrue(repository.getLatestTouchAge() > 2 * ModelUtils.MILLIS_PER_DAY);
    assertEquals(2, repository.getLatestTouchAgeInDays());
    assertEquals(2.0, repository.getActivity(), 1e-6);
    assertEquals(0d, repository(0).getActivity(), 0d);
    assertTrue(repository.toString().startsWith("r 120 "));
    assertTrue(repository.toString().endsWith(" 2 1000/0/20/60 null null null null 12/80 4096"));
  }
}
