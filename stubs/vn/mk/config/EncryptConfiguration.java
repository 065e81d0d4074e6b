// Stand-in for the soft-OTP token SDK's EncryptConfiguration (vn.mk token SDK, not served by any registry).
package vn.mk.config;

public class EncryptConfiguration {
}
