/*
 * Turns a legacy menu response into the domain Menu: categories with weekly order-time
 * availability, product groups, product sizes, addition groups, additions, discounts, a plastic
 * bag, popular dishes and two image ratios. convertMenu drives the work, and its order matters
 * because product groups look up both the already-built categories and the size map. Each
 * collection becomes a LinkedHashMap keyed by id, keeping source order, and entries missing
 * required fields are dropped rather than failing. Bracketed text in names is split off by one
 * shared regex, and order times are parsed with a single formatter held by the instance.
 */
package com.telvinor.android.repositories.menu.model.fallback;

import com.telvinor.android.domain.additivesallergens.AdditivesAllergens;
import com.telvinor.android.domain.menu.model.Addition;
import com.telvinor.android.domain.menu.model.AdditionGroup;
import com.telvinor.android.domain.menu.model.Category;
import com.telvinor.android.domain.menu.model.CombinationDiscount;
import com.telvinor.android.domain.menu.model.DiscountAbstract;
import com.telvinor.android.domain.menu.model.FoodInformation;
import com.telvinor.android.domain.menu.model.MeasureUnit;
import com.telvinor.android.domain.menu.model.Menu;
import com.telvinor.android.domain.menu.model.NthDiscount;
import com.telvinor.android.domain.menu.model.OrderDiscount;
import com.telvinor.android.domain.menu.model.PlasticBag;
import com.telvinor.android.domain.menu.model.ProductDiscount;
import com.telvinor.android.domain.menu.model.ProductGroup;
import com.telvinor.android.domain.menu.model.ProductSize;
import com.telvinor.android.domain.restaurant.model.Availability;
import com.telvinor.android.domain.restaurant.model.TimeWindow;
import com.telvinor.android.repositories.utils.HeadacheUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class MenuLegacyConverter {

    /**
     * Greedy: matches from the first '[' to the last ']' on a line, so "Pizza [small] x [v]"
     * yields the single match "[small] x [v]".
     */
    private static final String REGEX = "\\[.*]";
    private static final Pattern PATTERN = Pattern.compile(REGEX);

    /**
     * Parses time of day only: "18:30:00" becomes a Date on the epoch day in the default time
     * zone, so the Calendars built from it carry just the clock time. It is instance state used by
     * every convertOrderTimes call.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);

    /**
     * Takes no dependencies; the pattern and formatter come from field initialisers.
     */
    @Inject
    public MenuLegacyConverter() {
    }

    /**
     * Categories come first because convertProducts attaches each product to the category that
     * lists its id. Sizes come before products because each group maps its size ids onto the size
     * map. Products are read from getProducts, sizes from getProductsAndSizes. A malformed order
     * time aborts the whole conversion with ParseException. Missing image ratios come back as 0f,
     * and the popular-dish list is passed on as received.
     */
    public Menu convertMenu(MenuResultLegacy menuResultLegacy) throws ParseException {
        LinkedHashMap<String, Category> categories = convertCategories(menuResultLegacy.getMenu().getCategories());
        LinkedHashMap<String, ProductSize> productSizes = convertProductSizes(menuResultLegacy.getMenu().getProductsAndSizes());
        LinkedHashMap<String, ProductGroup> products = convertProducts(productSizes, menuResultLegacy.getMenu().getProducts(), categories);
        LinkedHashMap<String, AdditionGroup> additionGroups = convertAdditionGroups(menuResultLegacy.getMenu().getAdditionGroups());
        LinkedHashMap<String, Addition> additions = convertAdditions(menuResultLegacy.getMenu().getAdditions());
        LinkedHashMap<String, DiscountAbstract> discounts = convertDiscounts(menuResultLegacy.getMenu().getDiscounts());
        PlasticBag plasticBag = convertAutoAddProducts(menuResultLegacy.getMenu().getPlasticBag());

        List<String> popularDishesList = menuResultLegacy.getPopularDishes();

        Float productImageRatio = getProductImageRatio(menuResultLegacy.getImageRatios());
        Float categoryImageRatio = getCategoryImageRatio(menuResultLegacy.getImageRatios());

        return new Menu(categories, products, productSizes, additionGroups, additions, discounts, plasticBag, popularDishesList, categoryImageRatio, productImageRatio);
    }

    private LinkedHashMap<String, Category> convertCategories(ArrayList<CategoryLegacy> categoriesLegacy) throws ParseException {
        LinkedHashMap<String, Category> categories = new LinkedHashMap<>();

        for (CategoryLegacy categoryLegacy : categoriesLegacy) {
            // Availability is built before the id check, so a category without an id still has its
            // order times parsed and can still throw.
            Availability availability = new Availability(convertOrderTimes(categoryLegacy.getOrderTimes()), categoryLegacy.getOrderExceptionTimes());
            Category category = new Category(categoryLegacy.getId(), categoryLegacy.getName(),
                    categoryLegacy.getDescription(), categoryLegacy.getImagePath(),
                    categoryLegacy.getCloudinaryImagePath(), categoryLegacy.getProductIds(), availability);

            // Categories without an id are dropped; a repeated id replaces the earlier value but
            // keeps the first one's position in the map.
            if (categoryLegacy.getId() != null) {
                categories.put(category.getId(), category);
            }
        }

        return categories;
    }

    /**
     * Maps the day key produced by HeadacheUtil.getCalendarByWS to that day's parsed windows; a
     * null list yields an empty map.
     */
    private LinkedHashMap<Integer, List<TimeWindow>> convertOrderTimes(List<TimeWindowLegacy> timeWindowsLegacy) throws ParseException {
        LinkedHashMap<Integer, List<TimeWindow>> calendarTimeWindowListEntries = new LinkedHashMap<>();
        if (timeWindowsLegacy != null) {
            for (TimeWindowLegacy timeWindowLegacy : timeWindowsLegacy) {
                List<TimeWindow> timeWindows = new ArrayList<>();
                if (timeWindowLegacy.getWindows() != null) {
                    for (TimeWindowLegacy.TimeHolder tw : timeWindowLegacy.getWindows()) {
                        Calendar startTime = Calendar.getInstance();
                        Calendar endTime = Calendar.getInstance();

                        // Both ends go through formatter, so a string not in HH:mm:ss form throws
                        // ParseException out to convertMenu.
                        startTime.setTime(formatter.parse(tw.getStartTime()));
                        endTime.setTime(formatter.parse(tw.getEndTime()));

                        TimeWindow timeWindow = new TimeWindow(startTime, endTime);
                        timeWindows.add(timeWindow);
                    }
                }
                // Days whose windows are null or empty get no entry at all; a later entry for the
                // same day replaces the earlier one's windows.
                if (!timeWindows.isEmpty()) {
                    calendarTimeWindowListEntries.put(HeadacheUtil.getCalendarByWS(Integer.valueOf(timeWindowLegacy.getOperatingDate())), timeWindows);
                }
            }
        }
        return calendarTimeWindowListEntries;
    }

    private LinkedHashMap<String, ProductGroup> convertProducts(final Map<String, ProductSize> productSizes, ArrayList<ProductLegacy> productsLegacy,
                                                                Map<String, Category> categories) {
        LinkedHashMap<String, ProductGroup> productGroups = new LinkedHashMap<>();
        for (ProductLegacy productLegacy : productsLegacy) {
            Category productCategory = getProductCategory(productLegacy, categories);
            String replaceName = productLegacy.getName();
            // Upper-cases only the first character, so "pizza [30 cm]" becomes "Pizza [30 cm]".
            replaceName = replaceName.substring(0, 1).toUpperCase() + replaceName.substring(1);
            String adjustedProductName = replaceName;
            Matcher matcher = PATTERN.matcher(adjustedProductName);
            // Each pass removes the current match from replaceName, not from the previous result;
            // the greedy pattern makes "Pizza [30 cm] [v]" one match, giving "Pizza".
            while (matcher.find()) {
                if (matcher.group() != null) {
                    adjustedProductName = replaceName.replace(matcher.group(), "").trim();
                }
            }
            // Sizes are gathered for every product, including one dropped below for lacking an id
            // or category.
            LinkedHashMap<String, ProductSize> productNameProductAndSizes
                    = getProductSizes(productLegacy, productSizes);

            // A product is kept only when it has an id and some category lists that id; otherwise
            // it is left out without error.
            if (productLegacy.getId() != null && productCategory != null) {
                ProductGroup productGroup = new ProductGroup(productLegacy.getId(), adjustedProductName,
                        productLegacy.getDescription(), productLegacy.getImagePath(),
                        productCategory, productNameProductAndSizes, productLegacy.getProductSizeIds(),
                        productLegacy.getFoodInformation() != null ? convertFoodInformation(productLegacy.getFoodInformation()) : null);

                productGroups.put(productGroup.getId(), productGroup);
            }
        }

        return productGroups;
    }

    /**
     * Scans categories in insertion order and returns the first whose product ids contain this
     * product's id, or null when none does.
     */
    private Category getProductCategory(ProductLegacy productLegacy, Map<String, Category> categories) {
        for (Map.Entry<String, Category> pairs : categories.entrySet()) {
            Category category = pairs.getValue();
            if (category.getProductIds().contains(productLegacy.getId())) {
                return category;
            }
        }
        return null;
    }

    private LinkedHashMap<String, ProductSize> getProductSizes(ProductLegacy productLegacy, Map<String, ProductSize> productSizesMap) {
        LinkedHashMap<String, ProductSize> productNameProductAndSizes = new LinkedHashMap<>();
        // A size id missing from productSizesMap maps to null rather than being skipped, so the
        // result holds one entry per distinct listed size id.
        for (String productSizeId : productLegacy.getProductSizeIds()) {
            productNameProductAndSizes.put(productSizeId, productSizesMap.get(productSizeId));
        }
        return productNameProductAndSizes;
    }

    /**
     * Returns only the bracket contents, e.g. "Pizza [30 cm]" gives "30 cm"; a name without
     * brackets comes back whole.
     */
    private String getProductSizeName(String productSizeName) {
        String adjustedProductName = productSizeName;

        Matcher matcher = PATTERN.matcher(adjustedProductName);
        while (matcher.find()) {
            if (matcher.group() != null) {
                adjustedProductName = matcher.group().replace("]", "").replace("[", "").trim();
                // Only the first match is used.
                break;
            }
        }
        return adjustedProductName;
    }

    private LinkedHashMap<String, ProductSize> convertProductSizes(ArrayList<ProductLegacy> productsLegacy) {
        LinkedHashMap<String, ProductSize> productSizes = new LinkedHashMap<>();
        for (ProductLegacy productLegacy : productsLegacy) {
            // Null entries and those lacking an id, name or order mode are skipped.
            if (productLegacy != null && productLegacy.getId() != null && productLegacy.getName() != null && productLegacy.getOrderMode() != null) {
                ProductSize productAndSizesLegacy = getProductSizeFromLegacyProduct(productLegacy);
                productSizes.put(productAndSizesLegacy.getId(), productAndSizesLegacy);
            }
        }
        return productSizes;
    }

    private ProductSize getProductSizeFromLegacyProduct(ProductLegacy productLegacy) {
        // Missing delivery or pickup prices become zero, and the size name keeps only the bracket
        // contents. xfm is true only for 1, with null counting as false. Availability is true when
        // the flag is missing or 1, so only another explicit value marks the size unavailable.
        // Without food information, both the additives/allergens and the food details are null.
        ProductSize productSize = new ProductSize(productLegacy.getId(),
                getProductSizeName(productLegacy.getName()),
                productLegacy.getDescription(),
                productLegacy.getImagePath(),
                productLegacy.getOrderMode(),
                productLegacy.getDeliveryPrice() != null ? productLegacy.getDeliveryPrice() : BigDecimal.ZERO,
                productLegacy.getPickupPrice() != null ? productLegacy.getPickupPrice() : BigDecimal.ZERO,
                productLegacy.getAdditionGroupIds(),
                productLegacy.getFoodInformation() != null ? convertAdditivesAllergens(productLegacy.getFoodInformation()) : null,
                productLegacy.getFoodInformation() != null ? convertFoodInformation(productLegacy.getFoodInformation()) : null,
                productLegacy.getXfm() != null && productLegacy.getXfm() == 1,
                productLegacy.getAvailable() == null || productLegacy.getAvailable() == 1);

        return productSize;
    }

    private LinkedHashMap<String, AdditionGroup> convertAdditionGroups(ArrayList<AdditionGroupLegacy> additionGroupsLegacy) {
        LinkedHashMap<String, AdditionGroup> additionGroups = new LinkedHashMap<>();

        for (AdditionGroupLegacy additionGroupLegacy : additionGroupsLegacy) {
            // Groups need a name, a layout type and addition ids, or they are dropped; they are
            // keyed by getUniqueId rather than by a source id.
            if (additionGroupLegacy.getName() != null && additionGroupLegacy.getLayoutType() != null && additionGroupLegacy.getAdditionIds() != null) {
                AdditionGroup additionGroup = new AdditionGroup(additionGroupLegacy.getName(), additionGroupLegacy.getLayoutType(),
                        additionGroupLegacy.getAdditionIds());

                additionGroups.put(additionGroup.getUniqueId(), additionGroup);
            }
        }

        return additionGroups;
    }

    private LinkedHashMap<String, Addition> convertAdditions(ArrayList<AdditionProductLegacy> additionsLegacy) {
        LinkedHashMap<String, Addition> additions = new LinkedHashMap<>();

        for (AdditionProductLegacy additionProductLegacy : additionsLegacy) {
            // Null entries and those lacking an id or name are skipped.
            if (additionProductLegacy != null && additionProductLegacy.getId() != null && additionProductLegacy.getName() != null) {
                Addition addition = getAdditionFromAdditionProductLegacy(additionProductLegacy);
                additions.put(addition.getId(), addition);
            }
        }
        return additions;
    }

    private Addition getAdditionFromAdditionProductLegacy(AdditionProductLegacy ap) {
        // Prices default to zero as for sizes, and xfm is true only when it equals 1.
        final Addition addition = new Addition(ap.getId(),
                ap.getName(),
                ap.getDeliveryPrice() != null ? ap.getDeliveryPrice() : BigDecimal.ZERO,
                ap.getPickupPrice() != null ? ap.getPickupPrice() : BigDecimal.ZERO,
                ap.getXfm() == 1,
                ap.getFoodInformation() != null ? convertAdditivesAllergens(ap.getFoodInformation()) : null,
                ap.getFoodInformation() != null ? convertFoodInformation(ap.getFoodInformation()) : null);
        return addition;
    }

    private LinkedHashMap<String, DiscountAbstract> convertDiscounts(ArrayList<DiscountLegacy> discountsLegacy) {
        LinkedHashMap<String, DiscountAbstract> discounts = new LinkedHashMap<>();

        // A missing discount list yields an empty map rather than an error.
        if (discountsLegacy == null) {
            return discounts;
        }

        for (DiscountLegacy discountLegacy : discountsLegacy) {
            DiscountAbstract discountAbstract;
            // Type codes map 4 to an order discount, 1 to a product discount, 3 to a combination
            // discount and 2 to an nth discount; any other code is dropped.
            switch (discountLegacy.getType()) {
                case 4:
                    discountAbstract = convertOrderDiscount(discountLegacy);
                    break;
                case 1:
                    discountAbstract = convertProductDiscount(discountLegacy);
                    break;
                case 3:
                    discountAbstract = convertCombinationDiscount(discountLegacy);
                    break;
                case 2:
                    discountAbstract = convertNthDiscount(discountLegacy);
                    break;
                default:
                    discountAbstract = null;
                    break;
            }
            if (discountAbstract != null) {
                discounts.put(discountAbstract.getId(), discountAbstract);
            }
        }
        return discounts;
    }

    private BigDecimal getAmountForCalculationType(DiscountLegacy dl) {
        BigDecimal amount;
        // Chooses which field becomes the discount amount: AMOUNT takes the amount, SPECIAL_PRICE
        // the price, PERCENTAGE the percentage, and any other type gives zero.
        switch (dl.getCalculationType()) {
            case AMOUNT:
                amount = dl.getAmount();
                break;
            case SPECIAL_PRICE:
                amount = dl.getPrice();
                break;
            case PERCENTAGE:
                amount = dl.getPercentage();
                break;
            default:
                amount = BigDecimal.ZERO;
                break;
        }
        return amount;
    }

    private ProductDiscount convertProductDiscount(DiscountLegacy dl) {
        // calculateAdditions is true only when it equals 1. The weekday becomes a key through
        // HeadacheUtil.getCalendarByWS, as order-time days do.
        ProductDiscount productDiscount
                = new ProductDiscount(dl.getId(), dl.getName(), dl.getDescription(),
                dl.getCalculationType(), getAmountForCalculationType(dl), dl.getCalculateAdditions() == 1,
                dl.getOrderMode(), HeadacheUtil.getCalendarByWS(dl.getWeekday()), dl.getProductIdGroups());
        return productDiscount;
    }

    private NthDiscount convertNthDiscount(DiscountLegacy dl) {
        // Adds the product number and a repeat flag, true only for 1, to the fields shared with
        // the other discount kinds.
        NthDiscount nthDiscount = new NthDiscount(dl.getId(), dl.getName(), dl.getDescription(),
                dl.getCalculationType(), getAmountForCalculationType(dl), dl.getCalculateAdditions() == 1, dl.getOrderMode(),
                HeadacheUtil.getCalendarByWS(dl.getWeekday()),
                dl.getProductIdGroups(), dl.getProductNumber(), dl.getRepeat() == 1);
        return nthDiscount;
    }

    private CombinationDiscount convertCombinationDiscount(DiscountLegacy dl) {
        CombinationDiscount combinationDiscount
                = new CombinationDiscount(dl.getId(), dl.getName(), dl.getDescription(),
                dl.getCalculationType(), getAmountForCalculationType(dl), dl.getCalculateAdditions() == 1, dl.getOrderMode(),
                HeadacheUtil.getCalendarByWS(dl.getWeekday()),
                dl.getProductIdGroups());
        return combinationDiscount;
    }

    private OrderDiscount convertOrderDiscount(DiscountLegacy dl) {
        // Carries the shared discount fields plus the minimum amount.
        OrderDiscount orderDiscount = new OrderDiscount(dl.getId(), dl.getName(), dl.getDescription(),
                dl.getCalculationType(), getAmountForCalculationType(dl), dl.getCalculateAdditions() == 1,
                dl.getOrderMode(), HeadacheUtil.getCalendarByWS(dl.getWeekday()),
                dl.getProductIdGroups(), dl.getMinimumAmount());
        return orderDiscount;
    }

    private PlasticBag convertAutoAddProducts(PlasticBagLegacy plasticBagLegacy) {
        PlasticBag plasticBag = null;

        // The bag is built only when the id, name, both prices and order mode are present; the
        // description may be null. Any gap yields a null bag rather than zero prices.
        if (plasticBagLegacy != null
                && plasticBagLegacy.getId() != null
                && plasticBagLegacy.getName() != null
                && plasticBagLegacy.getDeliveryPrice() != null
                && plasticBagLegacy.getPickupPrice() != null
                && plasticBagLegacy.getOrderMode() != null) {
            plasticBag = new PlasticBag(plasticBagLegacy.getId(), plasticBagLegacy.getName(), plasticBagLegacy.getDescription(),
                    plasticBagLegacy.getDeliveryPrice(), plasticBagLegacy.getPickupPrice(), plasticBagLegacy.getOrderMode());
        }

        return plasticBag;
    }

    private AdditivesAllergens convertAdditivesAllergens(FoodInformationLegacy foodInformationLegacy) {
        // Null lists count as empty; when both end up empty, the result is null instead of an
        // empty holder.
        List<String> additives = foodInformationLegacy.getAdditives() == null ? new ArrayList<>() : foodInformationLegacy.getAdditives();
        List<String> allergens = foodInformationLegacy.getAllergens() == null ? new ArrayList<>() : foodInformationLegacy.getAllergens();

        return additives.isEmpty() && allergens.isEmpty() ? null : new AdditivesAllergens(additives, allergens);
    }

    private FoodInformation convertFoodInformation(FoodInformationLegacy foodInformationLegacy) {
        // Every extra field stays null when no extra information is present, leaving only the
        // nutrition facts.
        Double caffeine = null;
        Double alcoholPerVolume = null;
        BigDecimal deposit = null;
        MeasureUnit measureUnit = null;
        Double volumePerItem = null;
        BigDecimal kilogramPriceDelivery = null;
        BigDecimal kilogramPricePickup = null;

        FoodInformationLegacy.ExtraInformation extraInformation = foodInformationLegacy.getExtraInformation();
        if (extraInformation != null) {
            caffeine = extraInformation.getCaffeine();
            alcoholPerVolume = extraInformation.getAlcoholPerVolume();
            deposit = extraInformation.getDeposit();

            // Weight wins over volume: with volumePerGram 0.5 and volumePerLiter 1, the unit is
            // KILOGRAM and volumePerItem is 0.5. When neither is positive, the unit and unit
            // prices stay null.
            if (extraInformation.getVolumePerGram() > 0) {
                measureUnit = MeasureUnit.KILOGRAM;
                volumePerItem = extraInformation.getVolumePerGram();
                kilogramPriceDelivery = extraInformation.getCostPerKiloGramDelivery();
                kilogramPricePickup = extraInformation.getCostPerKiloGramPickup();
            } else if (extraInformation.getVolumePerLiter() > 0) {
                measureUnit = MeasureUnit.LITER;
                volumePerItem = extraInformation.getVolumePerLiter();
                // Per-liter prices go into the kilogram-named variables, which hold the price for
                // whichever unit measureUnit names.
                kilogramPriceDelivery = extraInformation.getCostPerLiterDelivery();
                kilogramPricePickup = extraInformation.getCostPerLiterPickup();
            }
        }

        return new FoodInformation(caffeine, alcoholPerVolume, deposit, measureUnit, volumePerItem,
                kilogramPriceDelivery, kilogramPricePickup, foodInformationLegacy.getNutritionFacts());
    }

    private Float getCategoryImageRatio(ImageRatios imageRatios) {
        // Defaults to 0f when the ratios or the category ratio are missing; a present ratio is
        // narrowed to float.
        Float imageRatio = 0f;
        if (imageRatios != null && imageRatios.getCategoriesRatio() != null) {
            imageRatio = imageRatios.getCategoriesRatio().floatValue();
        }
        return imageRatio;
    }

    private Float getProductImageRatio(ImageRatios imageRatios) {
        // Same rule for the product ratio: 0f when absent.
        Float imageRatio = 0f;
        if (imageRatios != null && imageRatios.getProductRatio() != null) {
            imageRatio = imageRatios.getProductRatio().floatValue();
        }
        return imageRatio;
    }
}
