package com.melsavex.lienviet24h.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * The device's RSA key pair and its state with the server. The pair lives in the Android key
 * store; where a device has none, it is kept in the app's private preferences. Data is encrypted
 * with the public key and decrypted and signed with the private key.
 */
public class CipherHelper
{
	private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
	private static final String DEFAULT_ALIAS = "fenrerex";
	private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
	private static final String SIGNATURE_ALGORITHM = "SHA256withRSA";

	private static final String PREFS_NAME = "cipher_helper";
	private static final String PREF_REGISTERED = "key_registered";
	private static final String PREF_INVALID = "key_invalid";
	private static final String PREF_STATE_SAVED = "key_state_saved";

	private static CipherHelper instance;

	private SharedPreferences prefs;
	private KeyStore keyStore;

	public static synchronized CipherHelper getInstance(Context context)
	{
		if(instance == null)
		{
			instance = new CipherHelper();
			instance.init(context);
		}
		return instance;
	}

	public void init(Context context)
	{
		prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		try
		{
			keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
			keyStore.load(null);
		} catch(Exception e)
		{
			// No Android key store on this device: the pair is kept in the preferences.
			keyStore = null;
		}
	}

	// ---- keys

	public boolean containsKey(String alias)
	{
		try
		{
			if(keyStore != null) return keyStore.containsAlias(alias);
		} catch(Exception e)
		{
			e.printStackTrace();
			return false;
		}
		return prefs.contains(alias + "_private");
	}

	/**
	 * A new 2048-bit pair replaces any old one. It is not yet registered with the server.
	 */
	public void generateKey(String alias)
	{
		try
		{
			if(keyStore != null)
			{
				KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE);
				generator.initialize(new KeyGenParameterSpec.Builder(alias,
						KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
						.setKeySize(2048)
						.setBlockModes(KeyProperties.BLOCK_MODE_ECB)
						.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
						.setDigests(KeyProperties.DIGEST_SHA256)
						.setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
						.build());
				generator.generateKeyPair();
			} else
			{
				KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
				generator.initialize(2048);
				KeyPair pair = generator.generateKeyPair();
				prefs.edit()
						.putString(alias + "_private", Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.NO_WRAP))
						.putString(alias + "_public", Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP))
						.apply();
			}
			prefs.edit().putBoolean(PREF_REGISTERED, false).putBoolean(PREF_INVALID, false).putBoolean(PREF_STATE_SAVED, true).apply();
		} catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * The public key as Base64 of its X.509 encoding, or "" when there is none.
	 */
	public String getPublicKey(String alias)
	{
		PublicKey key = loadPublicKey(alias);
		return key == null ? "" : Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP);
	}

	public void deleteKey()
	{
		try
		{
			if(keyStore != null && keyStore.containsAlias(DEFAULT_ALIAS)) keyStore.deleteEntry(DEFAULT_ALIAS);
		} catch(Exception e)
		{
			e.printStackTrace();
		}
		prefs.edit().remove(DEFAULT_ALIAS + "_private").remove(DEFAULT_ALIAS + "_public").apply();
		reset();
	}

	private PublicKey loadPublicKey(String alias)
	{
		try
		{
			if(keyStore != null)
			{
				return keyStore.containsAlias(alias) ? keyStore.getCertificate(alias).getPublicKey() : null;
			}
			String encoded = prefs.getString(alias + "_public", null);
			if(encoded == null) return null;
			return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(encoded, Base64.NO_WRAP)));
		} catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	private PrivateKey loadPrivateKey(String alias)
	{
		try
		{
			if(keyStore != null)
			{
				return (PrivateKey) keyStore.getKey(alias, null);
			}
			String encoded = prefs.getString(alias + "_private", null);
			if(encoded == null) return null;
			return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(encoded, Base64.NO_WRAP)));
		} catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	// ---- data

	public String encrypt(String plainText)
	{
		return encrypt(DEFAULT_ALIAS, plainText);
	}

	/**
	 * Base64 of the text encrypted with the public key; "" when there is no key or the text is
	 * null.
	 */
	public String encrypt(String alias, String plainText)
	{
		PublicKey key = loadPublicKey(alias);
		if(key == null || plainText == null) return "";
		try
		{
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, key);
			return Base64.encodeToString(cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
		} catch(Exception e)
		{
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * The text behind Base64 data encrypted with the public key; "" when it cannot be read.
	 */
	public String decrypt(String alias, String encrypted)
	{
		PrivateKey key = loadPrivateKey(alias);
		if(key == null || encrypted == null) return "";
		try
		{
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.DECRYPT_MODE, key);
			return new String(cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT)), StandardCharsets.UTF_8);
		} catch(Exception e)
		{
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Base64 of the SHA-256 RSA signature of the text; "" when there is no key.
	 */
	public String sign(String data)
	{
		PrivateKey key = loadPrivateKey(DEFAULT_ALIAS);
		if(key == null || data == null) return "";
		try
		{
			Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
			signature.initSign(key);
			signature.update(data.getBytes(StandardCharsets.UTF_8));
			return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
		} catch(Exception e)
		{
			e.printStackTrace();
			return "";
		}
	}

	// ---- state with the server

	public boolean isKeyRegistered()
	{
		return prefs.getBoolean(PREF_REGISTERED, false);
	}

	public boolean isKeyInvalid()
	{
		return prefs.getBoolean(PREF_INVALID, false);
	}

	/**
	 * The server holds the current public key.
	 */
	public void commitKeyState()
	{
		prefs.edit().putBoolean(PREF_REGISTERED, true).putBoolean(PREF_STATE_SAVED, true).apply();
	}

	public void markKeyValid()
	{
		prefs.edit().putBoolean(PREF_INVALID, false).apply();
	}

	/**
	 * The server no longer accepts the key, so the next login sends a new one.
	 */
	public void markKeyInvalid()
	{
		prefs.edit().putBoolean(PREF_INVALID, true).apply();
	}

	public void reset()
	{
		prefs.edit().putBoolean(PREF_REGISTERED, false).putBoolean(PREF_INVALID, false).apply();
	}

	/**
	 * A key made by an earlier version of the app, whose state was not recorded.
	 */
	public boolean hasLegacyData()
	{
		return containsKey(DEFAULT_ALIAS) && !prefs.getBoolean(PREF_STATE_SAVED, false);
	}

	/**
	 * The earlier version only kept keys the server had accepted.
	 */
	public void migrateLegacyData()
	{
		commitKeyState();
		markKeyValid();
	}
}
