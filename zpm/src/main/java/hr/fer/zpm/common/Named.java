package hr.fer.zpm.common;

/**
 * Sve sto ima ime; ime je kljuc elementa u ArrayMap.
 */
public interface Named {

    String getName();
}
