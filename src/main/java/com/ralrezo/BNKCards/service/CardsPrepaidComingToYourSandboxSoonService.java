package com.ralrezo.BNKCards.service;

import org.springframework.stereotype.Service;

/**
 * Vendor B's prepaid card API (card activation), not in the vendor's sandbox yet: it has no calls.
 */
@Service
public class CardsPrepaidComingToYourSandboxSoonService {
}
