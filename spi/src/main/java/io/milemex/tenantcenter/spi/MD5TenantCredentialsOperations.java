/*
 * Turns a username and password into a stored credential: the lowercased username is joined with
 * the password, those bytes are hashed with MD5 repeatedly (each round hashing the previous
 * digest), and the result is Base64-encoded into a new credential that keeps the original
 * username. verify recomputes this value from the raw credentials and compares it with the stored
 * one, so both must be produced with the same iteration count.
 */
package io.milemex.tenantcenter.spi;

import com.google.common.base.Joiner;
import com.google.common.hash.Hashing;

import io.atworkcommons.Constants;
import io.milemex.tenantcenter.domain.TenantCredentials;

import java.util.Base64;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.dayatang.utils.Assert;

/**
 * Use md5 to be the ((probably) insecure) hash function.
 *
 * Use iterations to be an consecutive hash function.
 *
 */
public final class MD5TenantCredentialsOperations implements TenantCredentialsOperations {

    public static final int DEFAULT_HASH_ITERATIONS = 32;

    /**
     * Rounds applied in strengthen; a different count gives a different password value for the
     * same input.
     */
    private int hashIterations = DEFAULT_HASH_ITERATIONS;

    public MD5TenantCredentialsOperations() {
    }

    @Override
    public boolean verify(TenantCredentials strengthened, TenantCredentials raw) {
        return Objects.equals(strengthened, strengthen(raw));
    }

    @Override
    public TenantCredentials strengthen(TenantCredentials raw) {
        byte[] strengthen = Joiner
                .on("")
                .join(StringUtils.lowerCase(raw.username()), raw.password())
                .getBytes(Constants.DEFAULT_CHARSET);
        // With the default 32, the first round hashes the joined text and the other 31 hash the
        // prior 16-byte digest; the setter rejects values below one, so at least one round always
        // runs.
        for (int i = 0; i < hashIterations; i++) {
            strengthen = Hashing.md5().newHasher().putBytes(strengthen).hash().asBytes();
        }

        return TenantCredentials
                .newBuilder()
                .username(raw.username())
                .password(
                        Base64.getEncoder().encodeToString(strengthen)
                )
                .build();
    }

    public void setHashIterations(int hashIterations) {
        Assert.isTrue(hashIterations > 0, "hashIterations must gt 0.");
        this.hashIterations = hashIterations;
    }
}
