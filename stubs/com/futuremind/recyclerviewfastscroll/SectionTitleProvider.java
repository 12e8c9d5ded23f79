package com.futuremind.recyclerviewfastscroll;

/**
 * Stand-in for the fast-scroll library's interface (the library is not served here): an adapter
 * that names the section of each position, shown in the fast-scroll bubble.
 */
public interface SectionTitleProvider {
    String getSectionTitle(int position);
}
