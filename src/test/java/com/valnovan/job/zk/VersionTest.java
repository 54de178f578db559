/*
 * Pins the version string and checks that isCompatible accepts the current and an older version
 * but rejects a newer one.
 */
package com.valnovan.job.zk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VersionTest {

	@Test
	public void versionAndCompatibility() {
		assertEquals("job-0.1", Version.getVersion());
		assertTrue(Version.isCompatible("job-0.1"));
		assertTrue(Version.isCompatible("job-0.0"));
		assertFalse(Version.isCompatible("job-0.2"));
	}
}
