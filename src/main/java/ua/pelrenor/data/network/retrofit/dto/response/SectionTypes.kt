/*
 * Gives a JSON array of sections one named type.
 */
package ua.pelrenor.data.network.retrofit.dto.response

/**
 * Subclassing ArrayList keeps SectionType as the element type when Gson reads the array.
 */
class SectionTypes : ArrayList<SectionType>()
