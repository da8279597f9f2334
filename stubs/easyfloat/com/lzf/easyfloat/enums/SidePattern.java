// Stand-in for EasyFloat's SidePattern (com.lzf.easyfloat.enums), which no registry here serves:
// the edge a float window moves to when a drag ends (DEFAULT: it stays where it was dropped).
package com.lzf.easyfloat.enums;

public enum SidePattern {
    DEFAULT, LEFT, RIGHT
}
