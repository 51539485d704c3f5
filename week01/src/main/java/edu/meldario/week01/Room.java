/*
 * Holds one room row's id and name, as mapped by the repository.
 */
package edu.meldario.week01;

public record Room(String id, String name) {}
