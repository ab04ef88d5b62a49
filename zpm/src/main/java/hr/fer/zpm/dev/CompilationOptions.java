package hr.fer.zpm.dev;

/**
 * Oznaka razreda s opcijama prevodjenja (nema clanova).
 */
public interface CompilationOptions {
}
