package com.quavonex.gameproject.note.room

/**
 * Note colours, named as the colour resources are.
 */
enum class Color {
  DEFAULT,
  CORAL,
  ORANGE,
  SAND,
  STORM,
  FOG,
  SAGE,
  MINT,
  DUSK,
  FLOWER,
  BLOSSOM,
  CLAY
}
