package hr.fer.zpm.dev;

/**
 * Oznaka razreda okvira i aplikacije (nema clanova).
 */
public interface DevCompilation {
}
