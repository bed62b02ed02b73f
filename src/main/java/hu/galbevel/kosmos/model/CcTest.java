/*
 * One test of a build, as listed in CcProject's test cases. It holds no values of its own yet: no
 * caller reads any member of it.
 */
package hu.galbevel.kosmos.model;

/**
 * {@link CcTest} entry DTO: one test of a {@link CcProject} build.
 *
 */
public class CcTest {
}
